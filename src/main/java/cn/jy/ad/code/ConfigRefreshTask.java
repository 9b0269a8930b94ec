/*
 * Runnable that runs a new ConfigFetchTask for the factory, on whichever thread executes it.
 */
package cn.jy.ad.code;

public class ConfigRefreshTask implements Runnable {
    public final AbstractSdkFactory factory;

    public ConfigRefreshTask(AbstractSdkFactory factory) {
        this.factory = factory;
    }

    @Override
    public void run() {
        new ConfigFetchTask(factory).run();
    }
}

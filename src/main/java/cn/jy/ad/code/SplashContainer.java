/*
 * Supplies a splash's container holder, view and interaction listener, and is told when the
 * countdown ends.
 */
package cn.jy.ad.code;

public interface SplashContainer extends SplashTimerListener {
    ContainerHolder getContainerHolder();

    SplashView getSplashView();

    SplashInteractionListener getSplashViewInteractionListener();

    void onCountdownEnd();
}

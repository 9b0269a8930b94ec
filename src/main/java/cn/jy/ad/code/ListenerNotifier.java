package cn.jy.ad.code;

public class ListenerNotifier implements Runnable {
    public final NotifySlot owner;

    public ListenerNotifier(NotifySlot slot) {
        this.owner = slot;
    }

    @Override
    public void run() {
        NotifyListener callback = this.owner.listener;
        if (callback != null) {
            callback.onNotify(this.owner);
        }

        this.owner.listener = null;
    }
}

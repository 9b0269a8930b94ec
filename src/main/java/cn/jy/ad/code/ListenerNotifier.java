package cn.jy.ad.code;

public class ListenerNotifier implements Runnable {
    public final NotifySlot owner;

    public ListenerNotifier(NotifySlot slot) {
        this.owner = slot;
    }

    @Override
    public void run() {
        NotifySlot slot = this.owner;
        NotifyListener callback = slot.listener;
        if (callback != null) {
            callback.onNotify(this.owner);
        }

        this.owner.listener = null;
    }
}

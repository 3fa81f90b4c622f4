// Stand-in for nucleus5's Delivery (the Nucleus MVP library), written from this app's callers: one
// result of a request, an item or an error, paired with the view it is delivered to.
package nucleus5.presenter.delivery;

import io.reactivex.Notification;
import io.reactivex.functions.BiConsumer;

public final class Delivery<View, T> {

    private final View view;
    private final Notification<T> notification;

    public Delivery(View view, Notification<T> notification) {
        this.view = view;
        this.notification = notification;
    }

    /**
     * Calls onNext with the view and the item, or onError with the view and the error.
     */
    public void split(BiConsumer<View, T> onNext, BiConsumer<View, Throwable> onError) throws Exception {
        if (notification.isOnNext())
            onNext.accept(view, notification.getValue());
        else if (notification.isOnError())
            onError.accept(view, notification.getError());
    }
}

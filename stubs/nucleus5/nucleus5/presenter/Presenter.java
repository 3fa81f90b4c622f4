// Stand-in for nucleus5's Presenter (the Nucleus MVP library), written from this app's callers: a
// presenter is created with its view, sees the view attached between the view's onResume and
// onPause, and is destroyed with it.
package nucleus5.presenter;

public class Presenter<View> {

    public final void takeView(View view) {
        onTakeView(view);
    }

    public final void dropView() {
        onDropView();
    }

    public final void destroy() {
        onDestroy();
    }

    protected void onTakeView(View view) {
    }

    protected void onDropView() {
    }

    protected void onDestroy() {
    }
}

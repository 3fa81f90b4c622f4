// Stand-in for nucleus5's Presenter (the Nucleus MVP library), written from this app's callers: a
// presenter is created with its view, sees the view attached between the view's onResume and
// onPause, and is destroyed with it.
package nucleus5.presenter;

import android.os.Bundle;

import androidx.annotation.Nullable;

public class Presenter<View> {

    @Nullable
    private View view;

    public final void create(@Nullable Bundle savedState) {
        onCreate(savedState);
    }

    public final void takeView(View view) {
        this.view = view;
        onTakeView(view);
    }

    public final void dropView() {
        onDropView();
        this.view = null;
    }

    public final void destroy() {
        onDestroy();
    }

    /**
     * The attached view, or null while none is attached.
     */
    @Nullable
    public View getView() {
        return view;
    }

    protected void onCreate(@Nullable Bundle savedState) {
    }

    protected void onTakeView(View view) {
    }

    protected void onDropView() {
    }

    protected void onDestroy() {
    }
}

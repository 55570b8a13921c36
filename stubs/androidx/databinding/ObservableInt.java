// Stand-in for androidx.databinding.ObservableInt of the androidx.databinding runtime (not served on Maven
// Central).
package androidx.databinding;

public class ObservableInt extends BaseObservable {
    private int mValue;

    public ObservableInt(int value) {
        mValue = value;
    }

    public ObservableInt() {
    }

    public int get() {
        return mValue;
    }

    /**
     * Sets the value and notifies listeners when it changed.
     */
    public void set(int value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}

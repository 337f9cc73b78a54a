/*
 * Shows the reward dialog with a video count and unlocks a key once enough videos are watched.
 * setup stores the key and target count, then renders the progress text. Each reward adds one to
 * the stored count and sets the key's flag once the count is reached. adClosed is gated on that
 * count, so the base close path runs only when unlocked. That path triggers onRefresh, which this
 * class turns into onRefresh plus onUnlocked.
 */
package dialog;

import android.app.Activity;

import com.bean.PhotoItem;
import com.dormeza.woman.hairstyles.R;
import com.funtion.SPref;

import java.util.List;

/**
 * The reward dialog counting videos: each reward adds one to the key's count (kept in SPref under
 * key + "_videos"); at the count the key is unlocked, then onRefresh and onUnlocked, and it closes.
 * Below the count it stays open for the next video.
 */
public class CountUnlockDialog extends RewardUnlockDialog {
    public interface Listener {
        void onRefresh();

        void onCancel();

        void onUnlocked();
    }

    final List<? extends PhotoItem> preview;
    final SPref pref;
    String key;
    int count;

    public CountUnlockDialog(Activity activity, List<? extends PhotoItem> preview, Listener listener) {
        super(activity);
        this.preview = preview;
        pref = new SPref(activity);
        // The base onRefresh only comes from adClosed, which is gated below, so onUnlocked fires
        // only once the count is reached.
        setListener(new RewardUnlockDialog.Listener() {
            @Override
            public void onRefresh() {
                listener.onRefresh();
                listener.onUnlocked();
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }

            @Override
            public void onRewarded() {
                // With count 3 and 2 watched, the stored value becomes 3. The check below sees 3 ≥
                // 3 and sets the key's flag to true.
                pref.set(key + "_videos", watched() + 1);
                if (watched() >= count) {
                    pref.set(key, true);
                }
                showProgress();
            }

            @Override
            public void onFailed() {
            }

            @Override
            public void onClosed() {
            }
        });
    }

    /**
     * Must run before the dialog is used: watched() and showProgress read key and count. prepare
     * resets the message, which showProgress then overwrites.
     */
    public void setup(String key, int count) {
        this.key = key;
        this.count = count;
        prepare(preview);
        showProgress();
    }

    int watched() {
        return pref.getInt(key + "_videos", 0);
    }

    void showProgress() {
        // The format receives count, watched and count again, for example 3, 1, 3.
        message.setText(activity.getString(R.string.c_count_message, count, watched(), count));
    }

    @Override
    void adClosed() {
        // Below the count, the base close path is skipped, so the dialog stays open for another
        // Watch.
        if (watched() >= count) {
            super.adClosed();
        }
    }
}

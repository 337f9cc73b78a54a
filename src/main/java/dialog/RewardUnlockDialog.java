/*
 * Turns the base grid into a read-only preview with a message, Watch and Cancel buttons. Watch
 * loads a fresh rewarded ad each time and shows it. The reward calls onRewarded, and closing the
 * ad goes through the overridable adClosed. A load failure shows a no-ad message and keeps the
 * dialog open for another try. rewardListener must be set before any button is pressed or the
 * dialog is dismissed.
 */
package dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bean.PhotoItem;
import com.dormeza.woman.hairstyles.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.util.List;

/**
 * Asks to watch a rewarded video to unlock, over a preview of what it unlocks. Watch loads and
 * shows the ad: its reward → onRewarded, the ad closed → onRefresh and the dialog closes, no ad →
 * onFailed; Cancel → onCancel; the dialog closed → onClosed.
 */
public class RewardUnlockDialog extends CategoryPreviewDialog {
    public interface Listener {
        void onRefresh();

        void onCancel();

        void onRewarded();

        void onFailed();

        void onClosed();
    }

    Listener rewardListener;
    final TextView message;

    public RewardUnlockDialog(Activity activity) {
        super(activity, null);
        title.setText(R.string.c_unlock_title);
        message = findViewById(R.id.c_message);
        message.setText(R.string.c_unlock_message);
        message.setVisibility(View.VISIBLE);
        findViewById(R.id.c_buttons).setVisibility(View.VISIBLE);
        findViewById(R.id.c_watch).setOnClickListener(v -> watch());
        // dismiss also fires the dismiss listener, so Cancel produces onCancel followed by
        // onClosed.
        findViewById(R.id.c_cancel).setOnClickListener(v -> {
            rewardListener.onCancel();
            dismiss();
        });
        // Preview taps do nothing, so the null base listener is never reached.
        grid.setOnItemClickListener(null);
        // Every dismissal reaches onClosed: Cancel, adClosed or a back press.
        setOnDismissListener(d -> rewardListener.onClosed());
    }

    public void setListener(Listener l) {
        rewardListener = l;
    }

    public void prepare(List<? extends PhotoItem> preview) {
        message.setText(R.string.c_unlock_message);
        // A null preview hides the grid. Otherwise the items show in 4 columns, under the current
        // title.
        grid.setVisibility(preview == null ? View.GONE : View.VISIBLE);
        if (preview != null) {
            setItems(title.getText().toString(), preview, 4);
        }
    }

    void watch() {
        // The ad unit id comes from a string resource. Each tap requests a new ad, with no reuse
        // of an earlier one.
        RewardedAd.load(activity, activity.getString(R.string.c_admob_reward), new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        adClosed();
                    }
                });
                // The reward callback runs while the ad is on screen. Dismissal, and so adClosed,
                // comes from the separate full-screen callback.
                ad.show(activity, item -> rewardListener.onRewarded());
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                // The dialog stays open, so Watch can be tried again.
                message.setText(R.string.c_no_ad);
                rewardListener.onFailed();
            }
        });
    }

    /**
     * Package-private so CountUnlockDialog can gate it. The dismiss here then triggers onClosed
     * after onRefresh.
     */
    void adClosed() {
        rewardListener.onRefresh();
        dismiss();
    }
}

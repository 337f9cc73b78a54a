/*
 * Wraps RewardUnlockDialog's Listener in a three-method ReadyListener. A reward goes to onRewand,
 * a refresh to onAdClose and a close to onDialogClose. Cancel and failure reach the ReadyListener
 * not at all. setList hands the photos to prepare.
 */
package com.dialog;

import android.app.Activity;

import com.bean.Object_Photo;

import java.util.List;

import dialog.RewardUnlockDialog;

/** The frames editor's reward dialog: a RewardUnlockDialog told through a ReadyListener. */
public class Dialog_Setup_rewand extends RewardUnlockDialog {
    public interface ReadyListener {
        void onRewand();

        void onAdClose();

        void onDialogClose();
    }

    public Dialog_Setup_rewand(Activity activity) {
        super(activity);
    }

    public void setReadyListener(ReadyListener l) {
        setListener(new Listener() {
            @Override
            public void onRefresh() {
                // A refresh is reported as the ad closing.
                l.onAdClose();
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onRewarded() {
                l.onRewand();
            }

            @Override
            public void onFailed() {
            }

            @Override
            public void onClosed() {
                l.onDialogClose();
            }
        });
    }

    public void setList(List<Object_Photo> list) {
        prepare(list);
    }
}

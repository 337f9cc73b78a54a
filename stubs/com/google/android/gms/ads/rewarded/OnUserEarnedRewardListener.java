/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): told when a rewarded video
 * earns its reward.
 */
package com.google.android.gms.ads.rewarded;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem item);
}

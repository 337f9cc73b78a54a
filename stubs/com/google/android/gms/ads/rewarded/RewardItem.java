/*
 * Stand-in for the Google Mobile Ads SDK (not served by any registry): the reward a video earns.
 */
package com.google.android.gms.ads.rewarded;

/**
 * Empty here, whereas the SDK's RewardItem gives getType() and getAmount().
 */
public class RewardItem {
}

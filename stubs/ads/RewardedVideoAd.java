package ads;

/**
 * Stand-in for the ad service's rewarded video ad (an outside library that no registry serves). The app
 * only names this type, as the unused last parameter of DialogHelper.showRewardedVideoDialog; it has no
 * members.
 */
public class RewardedVideoAd {
}

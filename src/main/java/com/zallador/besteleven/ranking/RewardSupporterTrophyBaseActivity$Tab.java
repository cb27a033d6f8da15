/*
 * Three reward tabs, each matched to one list view by switchToTab.
 */
package com.zallador.besteleven.ranking;

public enum RewardSupporterTrophyBaseActivity$Tab {
    MONTHLY, WEEKLY, ROOKIE
}

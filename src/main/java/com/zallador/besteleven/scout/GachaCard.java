/*
 * Read-only data of a scout card: its front and rear images, the player's name, profile and
 * position arrays, five stat values, its cost, and its level and experience progress.
 */
package com.zallador.besteleven.scout;

import com.zallador.besteleven.api.model.Image;

public interface GachaCard {

    Image getCardImage();

    Image getCardImageRear();

    String getPlayerName();

    int[] getBestPosition();

    int[] getBetterPosition();

    String getProfile();

    int getOffence();

    int getDefence();

    int getTechnique();

    int getSpeed();

    int getPower();

    int getCostPoint();

    int getLevel();

    int getMaxLevel();

    int getExp();

    int getNextExp();

    double getExpRatio();
}

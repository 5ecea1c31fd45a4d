package com.ixvelor.mycoachclassic.view.adapter.item;

import com.ixvelor.mycoachclassic.domain.GameCompositionCoordinate;
import com.ixvelor.sdk.model.local.entities.java.Player;

import lombok.Builder;
import lombok.Getter;

/**
 * One place of the lineup map and its player, null when the place is empty.
 */
@Getter
@Builder
public class PlayerMapItem {
    public Player player;
    public GameCompositionCoordinate coordinate;
}

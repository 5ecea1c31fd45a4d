package com.ixvelor.mycoachclassic.view.adapter.item;

import com.ixvelor.sdk.model.local.entities.java.Player;

import lombok.Builder;
import lombok.Getter;

/**
 * A player and their result of a test, as typed: empty when there is none.
 */
@Getter
@Builder
public class PlayerResultSectionItem {
    public Player player;
    public String result;
}

package com.ixvelor.mycoachclassic.domain;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * A place on the field of a lineup: x across the field from left to right, y from the front row
 * backwards.
 */
@Data
@AllArgsConstructor
public class GameCompositionCoordinate {
    public final int x;
    public final int y;
}

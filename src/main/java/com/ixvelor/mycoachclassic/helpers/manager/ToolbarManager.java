package com.ixvelor.mycoachclassic.helpers.manager;

/**
 * Holds the toolbar state of a screen; each injection gets its own.
 */
public class ToolbarManager {
}

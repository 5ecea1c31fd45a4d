// Stand-in for the SDK's Products (outside code that can't be had here).
package com.ixvelor.commonsmodel;

public enum Products {
    CLASSIC
}

// Stand-in for the SDK's AclModule (outside code that can't be had here).
package com.ixvelor.commonsmodel;

public enum AclModule {
    WEBAPP
}

/*
 * Declares a Dynamo stack counter with read, add and reset operations.
 */
package net.calmetor.dungeons_essence.util;

public interface DynamoDataHandler {
    int getDynamoStacks();
    void addDynamoStack();
    void resetDynamoStacks();
}

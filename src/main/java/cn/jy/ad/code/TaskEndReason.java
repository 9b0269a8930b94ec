/*
 * Three ways a task can end: normal completion, failure or cancellation.
 */
package cn.jy.ad.code;

public enum TaskEndReason {
    COMPLETED, ERROR, CANCELED
}

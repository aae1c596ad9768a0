/*
 * Lists when a step runs: before or after showing, on closing, on closing or failure, or left to a
 * subclass.
 */
package com.mivorio.dev533898.app524706;

public enum ExecutionTiming {
    RUN_BEFORE_SHOWING, RUN_AFTER_SHOWING, RUN_ON_CLOSED, RUN_ON_CLOSED_OR_FAILED, HANDLED_BY_SUBCLASS;
}

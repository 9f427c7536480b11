/*
 * Outcomes of a report submission, sent through the shared report-event subject.
 */
package com.elmerex.iverify.report.models;

public enum ReportEvent {
    SUCCESS,
    NETWORK_ERROR,
    UNKNOWN_ERROR
}

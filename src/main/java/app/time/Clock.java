/*
 * Empty clock type with no state or methods, passed through the pipeline.
 */
package app.time;

public final class Clock {
}

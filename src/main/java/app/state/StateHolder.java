package app.state;

/**
 * Holds the shared app state; it carries no values yet.
 */
public final class StateHolder {
}

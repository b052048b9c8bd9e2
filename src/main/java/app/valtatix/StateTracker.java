package app.valtatix;

// counts the steps the billing manager has gone through
class StateTracker {
    int state;

    void advanceState()
    {
        // Nothing here resets or lowers state, so it only grows.
        state++;
    }
}

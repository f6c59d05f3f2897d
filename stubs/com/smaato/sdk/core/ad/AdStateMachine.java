// Stand-in for the Smaato SDK: com.smaato.sdk.core.ad.AdStateMachine.
// Only the members that the first commit's files call; it does nothing that the SDK would do.
package com.smaato.sdk.core.ad;

public class AdStateMachine {
    public AdStateMachine(Object... args) {}
    public static class Event {
        public static java.lang.Object IMPRESSION;
        public Event(Object... args) {}
    }
    public static enum State {
        INIT, CREATED, IMPRESSED, COMPLETE, ON_SCREEN, CLICKED, TO_BE_DELETED;
    }
}

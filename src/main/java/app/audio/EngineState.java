/*
 * Groups a volatile play flag, a worker thread reference and one PolyphonicSynth created with the
 * object.
 */
package app.audio;

public final class EngineState {
    public volatile boolean playing;
    public Thread worker;
    public final PolyphonicSynth engine = new PolyphonicSynth();
}

package c.w.g;

/**
 * Stand-in for the watch host's state that it hands to a face's service (the host itself is not
 * part of this app). This app reads nothing of it: WatchfaceService.getMode(b0) gives NORMAL.
 */
public class b0 {
}

// Stand-in for the Flutter embedding (not served by Maven Central): the link between the app (the
// platform side) and the Dart side of one engine. The real one carries encoded messages; this one
// carries MethodCalls as they are, keyed by channel name.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** The platform side's handler of calls the Dart side makes on channel (null removes it). */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** A call from the platform side to the Dart side's handler of channel. */
    void invokeMethod(String channel, MethodCall call, MethodChannel.Result callback);
}

// Stand-in for the Flutter embedding (not served by Maven Central). There is no Dart VM here: the
// entrypoint is only recorded, and the Dart side of each channel is whoever plays it: a test sets
// the Dart side's handler with setDartMethodCallHandler, and makes the calls the Dart code would
// make with invokeMethodFromDart, which hands them to the handler the app registered on that
// channel and returns the Reply. A call the app makes reaches the Dart side's handler, or answers
// notImplemented when there is none, as Flutter does.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> platformHandlers = new HashMap<>();
    private final Map<String, MethodChannel.MethodCallHandler> dartHandlers = new HashMap<>();
    private DartEntrypoint entrypoint;

    public void executeDartEntrypoint(DartEntrypoint entrypoint) {
        // A second call throws here; Flutter's DartExecutor only logs a warning and ignores a
        // second entrypoint on an engine that is already running.
        if (this.entrypoint != null) throw new IllegalStateException("The Dart entrypoint is already running");
        this.entrypoint = entrypoint;
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) platformHandlers.remove(channel);
        else platformHandlers.put(channel, handler);
    }

    @Override
    public void invokeMethod(String channel, MethodCall call, MethodChannel.Result callback) {
        MethodChannel.MethodCallHandler handler = dartHandlers.get(channel);
        MethodChannel.Result result = callback != null ? callback : new Reply();
        if (handler == null) result.notImplemented();
        else handler.onMethodCall(call, result);
    }

    /** The Dart side's handler of calls the app makes on channel (null removes it). */
    public void setDartMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) dartHandlers.remove(channel);
        else dartHandlers.put(channel, handler);
    }

    /** A call from the Dart side on channel, answered (now or later) in the Reply. */
    public Reply invokeMethodFromDart(String channel, String method, Object arguments) {
        Reply reply = new Reply();
        MethodChannel.MethodCallHandler handler = platformHandlers.get(channel);
        if (handler == null) reply.notImplemented();
        else handler.onMethodCall(new MethodCall(method, arguments), reply);
        return reply;
    }

    /** The engine is destroyed: no channel has a handler any more. */
    public void onDetachedFromJNI() {
        platformHandlers.clear();
        dartHandlers.clear();
    }

    /** An answer to a method call, as it arrived. */
    public static class Reply implements MethodChannel.Result {
        public boolean answered;
        public boolean notImplemented;
        public Object result;
        public String errorCode;
        public String errorMessage;
        public Object errorDetails;

        @Override
        public void success(Object result) {
            this.answered = true;
            this.result = result;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            this.answered = true;
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
            this.errorDetails = errorDetails;
        }

        @Override
        public void notImplemented() {
            this.answered = true;
            this.notImplemented = true;
        }
    }

    public static class DartEntrypoint {
        public final String dartEntrypointFunctionName;

        public DartEntrypoint(String dartEntrypointFunctionName) {
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        public static DartEntrypoint createDefault() {
            return new DartEntrypoint("main");
        }
    }
}

// Stand-in for the Flutter embedding (not served by Maven Central): a call on a MethodChannel, a
// method name with its arguments (a Map when arguments are named).
package io.flutter.plugin.common;

import java.util.Map;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }

    @SuppressWarnings("unchecked")
    public <T> T argument(String key) {
        if (arguments == null) return null;
        if (arguments instanceof Map) return (T) ((Map<?, ?>) arguments).get(key);
        // Flutter also reads a key from JSONObject arguments; this stub throws for them.
        throw new ClassCastException("arguments are not a Map: " + arguments.getClass());
    }
}

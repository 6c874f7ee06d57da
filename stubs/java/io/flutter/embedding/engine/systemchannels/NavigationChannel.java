// Stand-in for the Flutter embedding (not served by Maven Central): the route the Dart side starts
// on. The placeholder FlutterFragment shows it.
package io.flutter.embedding.engine.systemchannels;

public class NavigationChannel {
    private String initialRoute = "/";

    public void setInitialRoute(String initialRoute) {
        // Only stored here; Flutter also sends the route to the Dart side.
        this.initialRoute = initialRoute;
    }

    public String getInitialRoute() {
        return initialRoute;
    }
}

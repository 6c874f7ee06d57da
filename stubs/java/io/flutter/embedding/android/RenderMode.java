// Stand-in for the Flutter embedding (not served by Maven Central): how a FlutterFragment draws.
package io.flutter.embedding.android;

public enum RenderMode {
    surface, texture, image
}

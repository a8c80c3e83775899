// Stand-in for the Flutter embedding (io.flutter): the channel messenger between Android and Dart, here keeping one handler per channel name.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /**
     * Installs the handler for calls arriving on channel; null removes it.
     */
    void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler);
}

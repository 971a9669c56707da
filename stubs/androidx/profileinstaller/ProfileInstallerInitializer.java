/*
 * Stand-in for the profile installer's start-up initializer: only the type that
 * DelayedFrameCallback is made with.
 */
package androidx.profileinstaller;

public class ProfileInstallerInitializer {}

package com.evvavan.ballmaze;

import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README "Start"): AppStartTest drawn with Robolectric's native graphics, so
 * that it saves the screen as PNG files. Not part of the test suite: native graphics exist for
 * x86-64 Linux and macOS only.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppStartTest
{
}

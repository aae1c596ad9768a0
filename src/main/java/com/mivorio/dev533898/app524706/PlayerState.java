/*
 * Four player states, with no transitions defined here.
 */
package com.mivorio.dev533898.app524706;

/**
 * States of a media player.
 */
enum PlayerState {
    Preparing, Stopped, Playing, Paused;
}

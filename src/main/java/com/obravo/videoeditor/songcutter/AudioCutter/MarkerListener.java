/*
 * Events a marker reports to its owner: focus, drag start, move and end, key steps, and key
 * release.
 */
package com.obravo.videoeditor.songcutter.AudioCutter;

public interface MarkerListener {
    void onFocus(MarkerView marker);

    void onStart(float x);

    void onMove(MarkerView marker, float x);

    void onEnd(MarkerView marker);

    void moveLeft(MarkerView marker, int step);

    void moveRight(MarkerView marker, int step);

    void onKeyReleased();
}

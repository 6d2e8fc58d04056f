/*
 * Lets the user mark a span of a song with two markers and save that span as a new file. Marker
 * events arrive through MarkerListener. Drags and key steps go to move, which clamps the pixel
 * positions, and focus, drag end or key release relabel the span in seconds. onStart must come
 * before onMove, because onMove measures from the x that onStart stored.
 */
package com.obravo.videoeditor.songcutter.AudioCutter;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.obravo.videoeditor.songcutter.MyWork;
import com.obravo.videoeditor.songcutter.R;
import com.obravo.videoeditor.songcutter.Commonclasses.AppSettings;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

// Positions are pixels along the track, which spans the screen.
public class CutterActivity extends Activity implements MarkerListener, View.OnClickListener {
    MarkerView startMarker;
    int trackWidth;
    int startPos;
    /**
     * Starts at trackWidth, so the whole track is selected until a marker moves.
     */
    int endPos;
    /**
     * The last x seen during a drag; each onMove turns the change since then into a step and
     * stores the new x.
     */
    float touchX;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.cutter);
        trackWidth = getResources().getDisplayMetrics().widthPixels;
        endPos = trackWidth;
        startMarker = findViewById(R.id.start_marker);
        startMarker.setListener(this);
        ((MarkerView) findViewById(R.id.end_marker)).setListener(this);
        findViewById(R.id.save).setOnClickListener(this);
        showSelection();
    }

    private void move(MarkerView marker, int dx) {
        // The start marker never passes the end marker, and neither leaves the track.
        if (marker == startMarker) {
            // For example, a start at 0 dragged by -50 gives max(0, min(endPos, -50)) = 0, so it
            // stays at 0.
            startPos = Math.max(0, Math.min(endPos, startPos + dx));
            marker.setTranslationX(startPos);
        } else {
            endPos = Math.max(startPos, Math.min(trackWidth, endPos + dx));
            // The end marker's translation is 0 at endPos == trackWidth, where it starts, and goes
            // negative as the marker moves left.
            marker.setTranslationX(endPos - trackWidth);
        }
    }

    private float seconds(int pos) {
        // Multiplies before dividing so the long keeps precision: 32000 ms at pos 80 on a 320 px
        // track gives 32000 * 80 / 320 = 8000, which shows as 8.0 s. Without a duration extra,
        // every label reads 0.
        return getIntent().getLongExtra("duration", 0) * pos / trackWidth / 1000f;
    }

    private void showSelection() {
        ((TextView) findViewById(R.id.selection)).setText(getString(R.string.selection, seconds(startPos), seconds(endPos)));
    }

    @Override
    public void onFocus(MarkerView marker) {
        showSelection();
    }

    @Override
    public void onStart(float x) {
        touchX = x;
    }

    @Override
    public void onMove(MarkerView marker, float x) {
        // The cast drops any fraction of a pixel.
        move(marker, (int) (x - touchX));
        touchX = x;
    }

    @Override
    public void onEnd(MarkerView marker) {
        showSelection();
    }

    @Override
    public void moveLeft(MarkerView marker, int step) {
        move(marker, -step);
    }

    @Override
    public void moveRight(MarkerView marker, int step) {
        move(marker, step);
    }

    @Override
    public void onKeyReleased() {
        showSelection();
    }

    // Save: copies the bytes between the markers into the cut folder and opens MyWork.
    @Override
    public void onClick(View view) {
        File source = new File(getIntent().getData().getPath());
        File folder = AppSettings.getInstance().getCutFolder();
        // mkdirs does nothing when the folder already exists. In the name below, alpha.mp3 becomes
        // alpha_cut.mp3, a.b.mp3 becomes a.b_cut.mp3, and a name without a dot just gets _cut
        // appended.
        folder.mkdirs();
        // "_cut" goes before the extension.
        File cut = new File(folder, source.getName().replaceFirst("(\\.[^.]*)?$", "_cut$1"));
        // Uses the same proportion as the labels, but over bytes: a 1000-byte file with markers at
        // 80 and 240 of 320 px gives from = 250 and a 500-byte buffer.
        long from = source.length() * startPos / trackWidth;
        byte[] bytes = new byte[(int) (source.length() * endPos / trackWidth - from)];
        // If the file is shorter than expected, readFully throws EOFException, an IOException,
        // which ends in the failure toast. Both streams close either way.
        try (RandomAccessFile in = new RandomAccessFile(source, "r"); FileOutputStream out = new FileOutputStream(cut)) {
            in.seek(from);
            in.readFully(bytes);
            out.write(bytes);
        } catch (IOException e) {
            Toast.makeText(this, R.string.save_failed, Toast.LENGTH_SHORT).show();
            return;
        }
        // Has the media scanner index the new file so that MediaStore queries can find it.
        MediaScannerConnection.scanFile(this, new String[]{cut.getPath()}, null, null);
        Toast.makeText(this, R.string.saved, Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, MyWork.class));
    }
}

package com.dradatra.flash.on.call.sms;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

/** Robolectric's camera, noting the flash mode at each preview start and stop, and each release. */
@Implements(Camera.class)
public class RecordingCamera extends ShadowCamera {
	static final List<String> events = Collections.synchronizedList(new ArrayList<String>());
	static final List<Long> times = Collections.synchronizedList(new ArrayList<Long>());

	private void record(String event) {
		times.add(System.nanoTime() / 1000000);
		events.add(event);
	}

	@Implementation
	protected void startPreview() {
		super.startPreview();
		record(getParameters().getFlashMode());
	}

	@Implementation
	protected void stopPreview() {
		super.stopPreview();
		record(getParameters().getFlashMode());
	}

	@Implementation
	protected void release() {
		super.release();
		// Camera.finalize() releases too; only the receivers' own releases count.
		if (!"Finalizer".equals(Thread.currentThread().getName())) {
			record("released");
		}
	}
}

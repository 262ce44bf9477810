package br.com.prisavex.selfcare.workers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** The daily prepaid check: without a signed-in subscriber it ends well and schedules nothing. */
@RunWith(RobolectricTestRunner.class)
public class PrepaidValidityWorkerTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    private static WorkerParameters parameters() {
        return new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, null, null, null);
    }

    @Test
    public void withoutASessionTheWorkSucceedsAndSchedulesNoReminder() {
        ListenableWorker.Result result = new PrepaidValidityWorker(context, parameters()).doWork();

        assertEquals(ListenableWorker.Result.success(), result);
        assertTrue(Shadows.shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
                .getScheduledAlarms().isEmpty());
    }

    @Test
    public void theDecoderSearchFailsWhenNoDecoderAnswers() {
        ListenableWorker.Result result = new SearchDecoderWorker(context, parameters()).doWork();
        assertEquals(ListenableWorker.Result.failure(), result);
    }
}

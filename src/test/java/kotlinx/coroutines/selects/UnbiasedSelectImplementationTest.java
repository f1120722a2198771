/*
 * Runs selectUnbiased sixty times over three clauses that are all ready at once and collects each
 * run's result. The clauses are a completed job's join, a one-slot channel already holding an
 * element, and an empty one-slot channel that can take a send. The resulting set must hold all
 * three results, so no ready clause may be skipped every time.
 */
package kotlinx.coroutines.selects;

import java.util.*;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.*;
import kotlinx.coroutines.channels.*;
import org.junit.*;

public class UnbiasedSelectImplementationTest {
    @Test
    public void everyReadyClauseGetsChosen() throws Exception {
        Set<Object> results = new HashSet<>();
        for (int i = 0; i < 60; i++) {
            results.add(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
                CompletableJob job = JobKt.Job(null);
                job.complete();
                Channel<Object> holding = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
                // The buffer is empty, so this send completes at once and leaves the onReceive
                // clause ready before the select starts.
                holding.send("received", continuation);
                Channel<Object> withRoom = ChannelKt.Channel(1, BufferOverflow.SUSPEND, null);
                return SelectUnbiasedKt.selectUnbiased((SelectBuilder builder) -> {
                    builder.invoke(job.getOnJoin(), c -> "joined");
                    builder.invoke(holding.getOnReceive(), (element, c) -> element);
                    builder.invoke(withRoom.getOnSend(), "sent", (channel, c) -> "sent");
                    return Unit.INSTANCE;
                }, continuation);
            }));
        }
        Assert.assertEquals(Set.of("joined", "received", "sent"), results);
    }
}

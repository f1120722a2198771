/*
 * Collects select clauses in a list instead of registering each one as it is declared, then
 * shuffles the list and registers every clause when doSelect runs, so declaration order gives no
 * clause priority. The base class's doSelect then performs the actual wait for a result.
 */
package kotlinx.coroutines.selects;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class UnbiasedSelectImplementation extends SelectImplementation {
    public UnbiasedSelectImplementation(CoroutineContext coroutineContext) {
        super(coroutineContext);
    }

    /**
     * Holds clauses added by the invoke overloads until doSelect; it is emptied after each
     * registration pass.
     */
    public final ArrayList clausesToRegister = new ArrayList();

    @Override
    public final void invoke(SelectClause0 selectClause0, Function1 function1) {
        // Zero-argument clauses carry the shared PARAM_CLAUSE_0 marker as their parameter, while
        // one-argument clauses pass null and two-argument clauses pass the caller's value.
        this.clausesToRegister.add(new SelectImplementation.ClauseData(selectClause0.getClauseObject(), selectClause0.getRegFunc(), selectClause0.getProcessResFunc(), SelectKt.getPARAM_CLAUSE_0(), function1, selectClause0.getOnCancellationConstructor()));
    }

    @Override
    public final void invoke(SelectClause1 selectClause1, Function2 function2) {
        this.clausesToRegister.add(new SelectImplementation.ClauseData(selectClause1.getClauseObject(), selectClause1.getRegFunc(), selectClause1.getProcessResFunc(), null, function2, selectClause1.getOnCancellationConstructor()));
    }

    @Override
    public final void invoke(SelectClause2 selectClause2, Object obj, Function2 function2) {
        this.clausesToRegister.add(new SelectImplementation.ClauseData(selectClause2.getClauseObject(), selectClause2.getRegFunc(), selectClause2.getProcessResFunc(), obj, function2, selectClause2.getOnCancellationConstructor()));
    }

    @Override
    public final Object doSelect(final Continuation continuation) {
        try {
            // Randomising the order before registration is what removes the bias toward
            // earlier-declared clauses.
            Collections.shuffle(this.clausesToRegister);
            Iterator it = this.clausesToRegister.iterator();
            while (it.hasNext()) {
                register((SelectImplementation.ClauseData) it.next(), false);
            }
        } finally {
            // Clearing in finally leaves the list empty even when a registration throws, so no
            // clause is registered again by a later call.
            this.clausesToRegister.clear();
        }
        return super.doSelect(continuation);
    }
}

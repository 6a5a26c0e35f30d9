package stubs.servera

import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * Test side only: the stand-in grants no plan (but the app's own free trial), so a test that needs a paid plan writes
 * one here into the in-process stand-in's state, as a purchase would leave it: plan [planId] for 30 days, to the user
 * of [mobileNumber] (made when that number asked for a code).
 */
fun ServerA.givePlan(mobileNumber: String, planId: String) {
    val api = ServerA::class.java.getDeclaredField("api").apply { isAccessible = true }.get(this) as Api
    @Suppress("UNCHECKED_CAST")
    val users = Api::class.java.getDeclaredField("users").apply { isAccessible = true }.get(api) as Map<String, Api.User>
    synchronized(api) { // ServerA runs its handlers holding this lock
        users.getValue(mobileNumber).plans += Api.PlanGrant().apply {
            id = "test-$planId"
            this.planId = planId
            expireDate = Instant.now().plus(30, ChronoUnit.DAYS).truncatedTo(ChronoUnit.MILLIS).toString()
        }
    }
}

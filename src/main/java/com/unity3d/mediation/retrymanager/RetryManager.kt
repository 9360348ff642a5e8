package com.unity3d.mediation.retrymanager

import com.unity3d.mediation.logger.Logger
import com.unity3d.mediation.tracking.TrackingRequest
import java.io.IOException
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.math.pow

/**
 * Implementation of [Retrier] that retries failed requests with an exponential backoff and, for
 * [Retrier.RetryMode.ON_COMPLETION], reports a final failure once the retries are used up.
 */
public class RetryManager : Retrier {

    /**
     * Maximum number of times to retry a [RetryRequest] before stopping. Defaults to 5.
     */
    public var maxRetries: Int = 5

    /**
     * The upper bound on the backoff delay, which is 30 seconds.
     */
    private val maxDelayMillis: Long = DEFAULT_MAX_DELAY_MILLIS

    /**
     * Indicates whether logging has been enabled for the `RetryManager`.
     *
     * @return A boolean indicating whether logging has been enabled for the `RetryManager`.
     */
    public val loggingEnabled: Boolean = true

    private val scheduler = Executors.newSingleThreadScheduledExecutor()

    override fun enqueue(
        callback: (TrackingRequest.Callback) -> Unit,
        tag: String,
        request: TrackingRequest.Callback,
        retryMode: Retrier.RetryMode
    ) {
        // The first attempt runs at once with attempt count 0; later attempts go through
        // scheduleRetry.
        callback(RetryRequest(this, callback, tag, request, retryMode, 0))
    }

    fun log(message: String) {
        if (loggingEnabled) {
            Logger.warning("$TAG: $message")
        }
    }

    internal fun scheduleRetry(
        callback: (TrackingRequest.Callback) -> Unit,
        tag: String,
        request: TrackingRequest.Callback,
        retryMode: Retrier.RetryMode,
        attemptCount: Int,
        error: String
    ) {
        // With maxRetries at 5, attempts 0 to 5 are retried and a count of 6 ends it, so 6
        // attempts are reported.
        if (attemptCount > maxRetries) {
            log(
                buildString {
                    append("Request failed - attempt[")
                    append(maxRetries + 1)
                    append("] tag[")
                    append(tag)
                    append("] error[")
                    append(error)
                    append(']')
                }
            )
            // In other retry modes the caller is not told about the final failure; it is only
            // logged.
            if (retryMode == Retrier.RetryMode.ON_COMPLETION) {
                request.onFailure(
                    IOException(
                        buildString {
                            append("Request failed after ")
                            append(maxRetries + 1)
                            append(" attempts: ")
                            append(tag)
                        }
                    )
                )
            }
            return
        }

        // Exponential backoff in seconds, capped at maxDelayMillis.
        val delayMillis = TimeUnit.SECONDS.toMillis(2.0.pow(attemptCount).toLong())
            .coerceAtMost(maxDelayMillis)

        log("Request failed - attempt[$attemptCount] tag[$tag] error[$error] retryingIn[$delayMillis millis]")

        // The manager's one scheduler thread, shared by every retry, runs RetryTask after the
        // delay.
        scheduler.schedule(
            RetryTask(this, callback, tag, request, retryMode, attemptCount),
            delayMillis,
            TimeUnit.MILLISECONDS
        )
    }

    private companion object {
        private val TAG: String? = RetryManager::class.simpleName
        private val DEFAULT_MAX_DELAY_MILLIS = TimeUnit.SECONDS.toMillis(30)
    }
}

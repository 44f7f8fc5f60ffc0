/*
 * Groups the build-time-fixed DynamoDB client settings under the dynamodb root: shared SDK
 * settings plus sync HTTP client settings.
 */
package io.quarkus.amazon.dynamodb.runtime;

import io.quarkus.amazon.common.runtime.SdkBuildTimeConfig;
import io.quarkus.amazon.common.runtime.SyncHttpClientBuildTimeConfig;
import io.quarkus.runtime.annotations.ConfigItem;
import io.quarkus.runtime.annotations.ConfigPhase;
import io.quarkus.runtime.annotations.ConfigRoot;

/**
 * BUILD_AND_RUN_TIME_FIXED values are set at build time and can be read, unchanged, at runtime.
 */
@ConfigRoot(name = "dynamodb", phase = ConfigPhase.BUILD_AND_RUN_TIME_FIXED)
public class DynamodbBuildTimeConfig {

    /**
     * SDK configuration
     */
    @ConfigItem(name = ConfigItem.PARENT)
    public SdkBuildTimeConfig sdk;

    /**
     * Sync HTTP client configuration
     */
    @ConfigItem
    public SyncHttpClientBuildTimeConfig syncClient;

}

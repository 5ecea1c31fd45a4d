// Stand-in for the SDK's TaxonomyRepository (outside code that can't be had here), over the stand-in backend.
package com.ixvelor.sdk.core.repository;

public class TaxonomyRepository {
    public final StandInBackend backend;

    public TaxonomyRepository(StandInBackend backend) {
        this.backend = backend;
    }
}

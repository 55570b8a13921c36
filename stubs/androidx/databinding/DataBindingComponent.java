// Stand-in for androidx.databinding.DataBindingComponent of the androidx.databinding runtime (not served on
// Maven Central; the real one is generated for the app). The app has no instance binding adapters, so the
// component declares no getters.
package androidx.databinding;

public interface DataBindingComponent {
}

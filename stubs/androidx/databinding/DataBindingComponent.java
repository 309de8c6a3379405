// Stand-in for the data-binding runtime (not served by the registries here): the component that
// generated bindings receive. No binding adapter of this app needs an instance.
package androidx.databinding;

public interface DataBindingComponent {
}

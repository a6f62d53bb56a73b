// Stand-in for Icepick's Bundler (frankiesardo:icepick, not served on Maven Central): the custom
// (de)serializer type the generated $$Icepick classes name in their (empty) bundler maps.
package icepick;

public interface Bundler<T> {
}

/*
 * Scope marker: a binding annotated with it gets one instance per subcomponent.
 */
package com.drareno.dagger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ViewScope {
}

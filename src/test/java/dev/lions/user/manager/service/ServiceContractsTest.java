/*
 * Checks the parameter constraints on the service interface's createUser method with the default
 * Jakarta Validation provider. No implementation is available here, so a do-nothing proxy stands
 * in as the object being validated.
 */
package dev.lions.user.manager.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dev.lions.user.manager.dto.user.UserDTO;

import jakarta.validation.ConstraintViolation;
import jakarta.validation.Validation;
import jakarta.validation.ValidatorFactory;
import jakarta.validation.executable.ExecutableValidator;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/**
 * Contraintes déclarées par les contrats de service, vérifiées par Hibernate Validator sur un
 * proxy : c'est le serveur qui implémente les interfaces.
 */
class ServiceContractsTest {

    @Test
    void createUserRequiresAUserAndANonBlankRealm() throws Exception {
        // The handler returns null for any call; validation reads only the constraints declared on
        // the interface, and the method itself is never called.
        UserService service = (UserService) Proxy.newProxyInstance(UserService.class.getClassLoader(),
                new Class<?>[] {UserService.class}, (proxy, method, args) -> null);
        Method createUser = UserService.class.getMethod("createUser", UserDTO.class, String.class);

        // Try-with-resources closes the factory when the test ends.
        try (ValidatorFactory factory = Validation.buildDefaultValidatorFactory()) {
            ExecutableValidator validator = factory.getValidator().forExecutables();

            // A null user and a blank realm each break one constraint.
            Set<ConstraintViolation<UserService>> violations =
                    validator.validateParameters(service, createUser, new Object[] {null, " "});
            // The paths use arg0 and arg1, the names reflection gives when parameter names are not
            // compiled into the class.
            assertEquals(Set.of("createUser.arg0", "createUser.arg1"), violations.stream()
                    .map(v -> v.getPropertyPath().toString()).collect(Collectors.toSet()));
            // The size check confirms there is exactly one violation per parameter, which the set
            // of paths alone could not show.
            assertEquals(2, violations.size());

            UserDTO user = UserDTO.builder().username("jdupont").build();
            // A user with only a username and a non-blank realm pass with no violation.
            assertTrue(validator.validateParameters(service, createUser, new Object[] {user, "lions"}).isEmpty());
        }
    }
}

/*
 * Starts the whole application on a random port and drives the certificate service against a real
 * database. Every test begins with an emptied table, and the add helper inserts a certificate
 * whose fields derive from the nip. The tests fix the reply contract: status 201 on hits and
 * misses alike, with "success" or "not found" telling them apart, and data holding one
 * Certificate, a list or a count. Several tests chain calls, reading a generated code back and
 * then updating or looking up by it.
 */
package com.example.demomoocpppk_courses.services.certificate;

import static org.assertj.core.api.Assertions.assertThat;

import com.example.demomoocpppk_courses.models.Certificate;
import com.example.demomoocpppk_courses.payloads.responses.Response;
import com.example.demomoocpppk_courses.repositories.CertificateRepository;

import java.time.Year;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Runs against MariaDB on this machine, in a database of its own that each test empties first.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = "spring.datasource.url=jdbc:mariadb://localhost:3306/demo_mooc_pppk_test?createDatabaseIfNotExist=true")
class CertificateServiceImplTest {
    @Autowired
    private CertificateService certificateService;

    @Autowired
    private CertificateRepository certificateRepository;

    @BeforeEach
    void emptyTable() {
        // Deleting every row first keeps counts, orderings and the distinct-instansi check free of
        // rows left behind by earlier tests in the same database.
        certificateRepository.deleteAll();
    }

    /**
     * Sets every field except nomor and code, and nomor is passed separately; for example nip 1001
     * gives nama "Nama 1001", filename 1001.pdf and nomor NO-1001.
     */
    private Response add(String nip, String instansi) {
        Certificate body = new Certificate();
        body.setNip(nip);
        body.setNama("Nama " + nip);
        body.setInstansi(instansi);
        body.setFile("file-" + nip);
        body.setFilename(nip + ".pdf");
        body.setUrl_filename("/files/" + nip + ".pdf");
        return certificateService.add_certificate(nip, "NO-" + nip, body);
    }

    /**
     * Casts the untyped payload, so it suits only replies whose data is a single certificate.
     */
    private static Certificate certificate(Response response) {
        return (Certificate) response.getData();
    }

    @Test
    void startServesAndMakesTheCertificateTable(@Autowired JdbcTemplate jdbcTemplate, @LocalServerPort int port) {
        // Reads information_schema for the current database, so the check sees the snake_case
        // column names such as is_active and created_at.
        List<String> columns = jdbcTemplate.queryForList(
                "SELECT column_name FROM information_schema.columns WHERE table_schema = DATABASE() AND table_name = 'certificate'",
                String.class);
        // A positive port shows the embedded server started on its random port.
        assertThat(port).isPositive();
        assertThat(columns).contains("id", "nip", "instansi", "code", "is_active", "is_deleted", "tahun", "created_at");
    }

    @Test
    void addCertificateSavesANewOneThenHandsBackTheFirst() {
        // The first add for a nip finds no earlier row, so the reply says "not found" yet still
        // carries the newly saved certificate with status 201.
        Response first = add("1001", "A");
        Certificate saved = certificate(first);
        assertThat(first.getStatus()).isEqualTo(201);
        assertThat(first.getMessage()).isEqualTo("not found");
        assertThat(saved.getId()).isNotNull();
        assertThat(saved.getNama()).isEqualTo("Nama 1001");
        assertThat(saved.getNomor()).isEqualTo("NO-1001");
        assertThat(saved.getUrl_filename()).isEqualTo("/files/1001.pdf");
        assertThat(saved.getIsActive()).isZero();
        assertThat(saved.getIsDeleted()).isFalse();
        assertThat(saved.getTahun()).isEqualTo(Year.now().getValue());
        // A code is expected to be 13 letters or digits, and a second certificate must get a
        // different one.
        assertThat(saved.getCode()).matches("[A-Za-z0-9]{13}");
        assertThat(certificate(add("1002", "B")).getCode()).isNotEqualTo(saved.getCode());

        // A repeated nip with a different instansi hands back the existing row unchanged: same
        // code, instansi still A, message "success".
        Response again = add("1001", "Other");
        assertThat(again.getStatus()).isEqualTo(201);
        assertThat(again.getMessage()).isEqualTo("success");
        assertThat(certificate(again).getCode()).isEqualTo(saved.getCode());
        assertThat(certificate(again).getInstansi()).isEqualTo("A");
    }

    @Test
    void findByIsActiveFindsTheUsersCertificate() {
        add("1001", "A");
        add("1002", "B");
        // Added rows start with is_active 0 and not deleted, so this lookup matches them.
        Response response = certificateService.findByIsActive("1002", 0, false);
        assertThat(response.getMessage()).isEqualTo("success");
        assertThat(certificate(response).getNip()).isEqualTo("1002");
    }

    @Test
    void findByIsAllActiveFindsActiveOrNot() {
        add("1001", "A");
        String code = certificate(add("1002", "B")).getCode();
        // The row is switched to active first, so the lookup by nip must still find it after
        // is_active changes.
        Certificate body = certificate(certificateService.findByCodeIsActive(code, 0, false));
        body.setIsActive(1);
        certificateService.update_certificate(code, body);
        Response response = certificateService.findByIsAllActive("1002", false);
        assertThat(response.getMessage()).isEqualTo("success");
        assertThat(certificate(response).getCode()).isEqualTo(code);
    }

    @Test
    void findByAllIsActiveListsOldestFirst() {
        add("1001", "A");
        add("1002", "B");
        Response response = certificateService.findByAllIsActive(0, false);
        assertThat(response.getMessage()).isEqualTo("success");
        // containsExactly checks order: 1001 was inserted first and must come first.
        assertThat((List<?>) response.getData()).extracting("nip").containsExactly("1001", "1002");
    }

    @Test
    void findByInstansiIsActiveListsThatInstansi() {
        add("1001", "A");
        add("1002", "B");
        add("1003", "A");
        // Rows 1001 and 1003 share instansi A, while 1002 in B must be left out; the order is not
        // checked.
        Response response = certificateService.findByInstansiIsActive("A", 0, false);
        assertThat(response.getMessage()).isEqualTo("success");
        assertThat((List<?>) response.getData()).extracting("nip").containsExactlyInAnyOrder("1001", "1003");
    }

    @Test
    void findByCodeIsActiveFindsByCode() {
        add("1001", "A");
        String code = certificate(add("1002", "B")).getCode();
        Response response = certificateService.findByCodeIsActive(code, 0, false);
        assertThat(response.getMessage()).isEqualTo("success");
        assertThat(certificate(response).getNip()).isEqualTo("1002");
    }

    @Test
    void getInstansiListsEachNameOnce() {
        // With no rows yet the reply is "not found"; after rows in A, B and A, each name must
        // appear once.
        assertThat(certificateService.getInstansi(0, false).getMessage()).isEqualTo("not found");
        add("1001", "A");
        add("1002", "B");
        add("1003", "A");
        Response response = certificateService.getInstansi(0, false);
        assertThat(response.getMessage()).isEqualTo("success");
        assertThat((List<Object>) response.getData()).containsExactlyInAnyOrder("A", "B");
    }

    @Test
    void getTotalByTahunCountsThatYear() {
        add("1001", "A");
        add("1002", "B");
        // Both rows get the current year as tahun, so this year counts 2 and last year 0, compared
        // as an Integer.
        assertThat(certificateService.getTotalByTahun(Year.now().getValue()).getData()).isEqualTo(2);
        assertThat(certificateService.getTotalByTahun(Year.now().getValue() - 1).getData()).isEqualTo(0);
    }

    @Test
    void updateCertificateOverwritesByCodeAndMissesAnUnknownCode() {
        String code = certificate(add("1001", "A")).getCode();
        // The replacement body sets no file, and the test expects the stored file to become null,
        // so fields are replaced rather than merged.
        Certificate body = new Certificate();
        body.setNip("2001");
        body.setNama("Nama Baru");
        body.setInstansi("B");
        body.setNomor("NO-2001");
        body.setUrl_filename("/files/2001.pdf");
        body.setIsActive(1);
        body.setIsDeleted(false);
        assertThat(certificateService.update_certificate(code, body).getMessage()).isEqualTo("success");

        // Looks up with is_active 1 because the body switched the row to active.
        Certificate updated = certificate(certificateService.findByCodeIsActive(code, 1, false));
        assertThat(updated.getNip()).isEqualTo("2001");
        assertThat(updated.getNama()).isEqualTo("Nama Baru");
        assertThat(updated.getInstansi()).isEqualTo("B");
        assertThat(updated.getNomor()).isEqualTo("NO-2001");
        assertThat(updated.getFile()).isNull();
        assertThat(updated.getUrl_filename()).isEqualTo("/files/2001.pdf");

        Response unknown = certificateService.update_certificate("no-such-code", body);
        assertThat(unknown.getStatus()).isEqualTo(201);
        assertThat(unknown.getMessage()).isEqualTo("not found");
    }

    @Test
    void missesAnswerNotFound() {
        add("1001", "A");
        // One miss for each lookup style: single results carry null data, list results an empty
        // list, and every reply keeps status 201.
        Response one = certificateService.findByIsActive("9999", 0, false);
        Response byCode = certificateService.findByCodeIsActive("no-such-code", 0, false);
        Response all = certificateService.findByIsAllActive("9999", false);
        // No row is active yet, so listing with is_active 1 finds nothing.
        Response list = certificateService.findByAllIsActive(1, false);
        assertThat(List.of(one, byCode, all, list)).extracting(Response::getStatus).containsOnly(201);
        assertThat(List.of(one, byCode, all, list)).extracting(Response::getMessage).containsOnly("not found");
        assertThat(one.getData()).isNull();
        assertThat(byCode.getData()).isNull();
        assertThat((List<?>) all.getData()).isEmpty();
        assertThat((List<?>) list.getData()).isEmpty();
    }
}

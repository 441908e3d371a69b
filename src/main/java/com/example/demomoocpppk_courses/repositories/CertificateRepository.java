/*
 * Reads certificate rows through Spring Data JPA, mostly with native SQL. The queries match nip,
 * instansi or code together with the is_active and is_deleted values the caller passes in. Methods
 * returning one Certificate give null when no row matches, and list methods give an empty list.
 */
package com.example.demomoocpppk_courses.repositories;

import com.example.demomoocpppk_courses.models.Certificate;

import java.util.List;
import java.util.Optional;

import javax.transaction.Transactional;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;
import org.springframework.stereotype.Repository;

@Transactional
@Repository
public interface CertificateRepository extends JpaRepository<Certificate, Integer> {
    /**
     * If more than one row matches, Spring Data throws instead of picking one, so this relies on
     * at most one row per nip for a given flag pair.
     */
    @Query(
            value = "SELECT * FROM certificate WHERE certificate.nip = :nip AND certificate.is_active = :isActive AND certificate.is_deleted = :isDeleted",
            nativeQuery = true
    )
    Certificate findByIsActive(@Param("nip") String nip, @Param("isActive") Integer isActive, @Param("isDeleted") Boolean isDeleted);

    @Query(
            value = "SELECT * FROM certificate WHERE certificate.nip = :nip AND certificate.is_deleted = :isDeleted",
            nativeQuery = true
    )
    List<Certificate> findByIsAllActive(@Param("nip") String nip, @Param("isDeleted") Boolean isDeleted);

    /**
     * LIMIT 0, 100 is the offset, count form, so this returns at most the 100 oldest rows by
     * created_at, in ascending order.
     */
    @Query(
            value = "SELECT * FROM certificate WHERE certificate.is_active = :isActive AND certificate.is_deleted = :isDeleted ORDER BY certificate.created_at LIMIT 0, 100",
            nativeQuery = true
    )
    List<Certificate> findByAllIsActive(@Param("isActive") Integer isActive, @Param("isDeleted") Boolean isDeleted);

    /**
     * There is no ORDER BY, so when more than 100 rows match, the database decides which 100 come
     * back.
     */
    @Query(
            value = "SELECT * FROM certificate WHERE certificate.instansi = :instansi AND certificate.is_active = :isActive AND certificate.is_deleted = :isDeleted LIMIT 0, 100",
            nativeQuery = true
    )
    List<Certificate> findByInstansiIsActive(@Param("instansi") String instansi, @Param("isActive") Integer isActive, @Param("isDeleted") Boolean isDeleted);

    @Query(
            value = "SELECT * FROM certificate WHERE certificate.code = :code AND certificate.is_active = :isActive AND certificate.is_deleted = :isDeleted",
            nativeQuery = true
    )
    Certificate findByCodeIsActive(@Param("code") String code, @Param("isActive") Integer isActive, @Param("isDeleted") Boolean isDeleted);

    /**
     * Selects only the instansi column, so each row maps to one instansi name.
     */
    @Query(
            value = "SELECT certificate.instansi AS instansi FROM certificate WHERE certificate.is_active = :isActive AND certificate.is_deleted = :isDeleted GROUP BY certificate.instansi",
            nativeQuery = true
    )
    List<String> getInstansi(@Param("isActive") Integer isActive, @Param("isDeleted") Boolean isDeleted);

    /**
     * Counts every row for the year regardless of is_active or is_deleted. COUNT yields 0, not
     * null, when nothing matches.
     */
    @Query(
            value = "SELECT COUNT(certificate.id) AS jumlah FROM certificate WHERE certificate.tahun = :tahun",
            nativeQuery = true
    )
    Integer findByTotalByTahun(@Param("tahun") Integer tahun);

    /**
     * Derived from the method name rather than SQL. It applies no flag filter and returns an empty
     * Optional when no code matches.
     */
    Optional<Certificate> findByCode(String code);
}
